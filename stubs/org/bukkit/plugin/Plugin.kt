// Bukkit stand-in.
package org.bukkit.plugin

/**
 * Empty here, unlike Bukkit's Plugin, which declares many methods.
 */
interface Plugin

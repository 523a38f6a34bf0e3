// Stands in for the server's API: a class that handles events.
package org.bukkit.event;

public interface Listener {
}

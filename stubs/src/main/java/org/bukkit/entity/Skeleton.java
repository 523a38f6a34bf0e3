// Stands in for the server's API: a skeleton.
package org.bukkit.entity;

public class Skeleton extends LivingEntity {
}

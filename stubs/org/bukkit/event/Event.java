// Stand-in for the Bukkit API.
package org.bukkit.event;

public abstract class Event {
    public enum Type {
        BLOCK_PHYSICS, CHUNK_LOAD
    }

    /**
     * Bukkit also has Lowest, Low, High and Monitor.
     */
    public enum Priority {
        Normal, Highest
    }

    private final Type type;

    protected Event(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}

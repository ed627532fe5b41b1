package player;

/**
 * Hands out the memory a media period loads into.
 */
public interface Allocator {
}

package app.model;

import java.util.Collection;

/**
 * Contract for a JsonConvertible collection with bulk add, an emptiness test and a peek at one
 * item.
 */
public interface ItemSet {
    boolean addAll(Collection<? extends JsonConvertible> items);

    JsonConvertible peek();

    boolean isEmpty();
}

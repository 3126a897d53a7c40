package app.model;

import java.util.Collection;

/**
 * Contract for anything that hands out its JsonConvertible items as a Collection.
 */
public interface ItemSource {
    Collection<JsonConvertible> getItems();
}

package app.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Serializable objects that can also render themselves as a JSONObject.
 */
public interface JsonConvertible extends Serializable {
    JSONObject toJson();
}

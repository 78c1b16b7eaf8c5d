/*
 * Part of the in-memory replacement for the Firebase Realtime Database (a server that can't be
 * had here); see FirebaseDatabase.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A copy of one node of the tree, taken when the event was raised.
 */
public class DataSnapshot {

	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	/**
	 * The node's children in key order; none for a leaf or a missing node.
	 */
	public Iterable<DataSnapshot> getChildren() {
		ArrayList<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
			}
		}
		return children;
	}

	/**
	 * The node's value: a node with children comes back as a HashMap of its children.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		return (T) copy(value);
	}

	private static Object copy(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		HashMap<String, Object> map = new HashMap<>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
			map.put((String) entry.getKey(), copy(entry.getValue()));
		}
		return map;
	}
}

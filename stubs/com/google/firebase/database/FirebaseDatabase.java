/*
 * In-memory replacement for the Firebase Realtime Database (a server that can't be had here).
 * One tree of nested maps is shared by the whole process; it really stores, merges and removes,
 * and, like the real client, reports to its listeners later, on the main thread. Nothing is
 * kept on disk or sent anywhere. Offline, writes change the tree at once, as the real client's
 * local cache does, but are confirmed only when it goes online again.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The shared tree and the child listeners attached to its nodes.
 */
@SuppressWarnings("unchecked")
public class FirebaseDatabase {

	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

	private final TreeMap<String, Object> root = new TreeMap<>();
	private final ArrayList<Object[]> childListeners = new ArrayList<>();
	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private final ArrayList<TaskCompletionSource<Void>> unconfirmed = new ArrayList<>();
	private boolean online = true;

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(this, path);
	}

	/**
	 * Leaves the server: later writes wait for goOnline to be confirmed.
	 */
	public synchronized void goOffline() {
		online = false;
	}

	/**
	 * Reaches the server again and confirms the writes made while offline.
	 */
	public synchronized void goOnline() {
		online = true;
		for (TaskCompletionSource<Void> write : unconfirmed) {
			write.setResult(null);
		}
		unconfirmed.clear();
	}

	/**
	 * The task of a write just made: done when online, else once the server is reached.
	 */
	synchronized Task<Void> confirm() {
		TaskCompletionSource<Void> write = new TaskCompletionSource<>();
		if (online) {
			write.setResult(null);
		}
		else {
			unconfirmed.add(write);
		}
		return write.getTask();
	}

	synchronized void listen(String path, ChildEventListener listener) {
		childListeners.add(new Object[] {path, listener});
		report(listener, new TreeMap<String, Object>(), copy(children(path)));
	}

	synchronized void unlisten(ChildEventListener listener) {
		childListeners.removeIf(entry -> entry[1] == listener);
	}

	synchronized void readOnce(String path, ValueEventListener listener) {
		String[] keys = path.split("/");
		DataSnapshot snapshot = new DataSnapshot(keys[keys.length - 1], copy(node(path)));
		mainThread.post(() -> listener.onDataChange(snapshot));
	}

	/**
	 * Merges values into the node at path, or removes the node when values is null, then tells
	 * each child listener what changed under its node.
	 */
	synchronized void update(String path, Map<String, Object> values) {
		ArrayList<Map<String, Object>> before = new ArrayList<>();
		for (Object[] entry : childListeners) {
			before.add(copy(children((String) entry[0])));
		}
		String[] keys = path.split("/");
		if (values == null) {
			remove(root, keys, 0);
		}
		else {
			TreeMap<String, Object> node = root;
			for (String key : keys) {
				if (!(node.get(key) instanceof TreeMap)) {
					node.put(key, new TreeMap<String, Object>());
				}
				node = (TreeMap<String, Object>) node.get(key);
			}
			for (Map.Entry<String, Object> entry : values.entrySet()) {
				if (entry.getValue() == null) {
					node.remove(entry.getKey());
				}
				else {
					node.put(entry.getKey(), copy(entry.getValue()));
				}
			}
			if (node.isEmpty()) {
				remove(root, keys, 0);
			}
		}
		for (int i = 0; i < childListeners.size(); i++) {
			Object[] entry = childListeners.get(i);
			report((ChildEventListener) entry[1], before.get(i), copy(children((String) entry[0])));
		}
	}

	/**
	 * Posts the differences between two states of a node's children to the listener.
	 */
	private void report(ChildEventListener listener, Map<String, Object> before, Map<String, Object> after) {
		String previous = null;
		for (Map.Entry<String, Object> entry : after.entrySet()) {
			DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
			String previousKey = previous;
			if (!before.containsKey(entry.getKey())) {
				mainThread.post(() -> listener.onChildAdded(snapshot, previousKey));
			}
			else if (!Objects.equals(before.get(entry.getKey()), entry.getValue())) {
				mainThread.post(() -> listener.onChildChanged(snapshot, previousKey));
			}
			previous = entry.getKey();
		}
		for (Map.Entry<String, Object> entry : before.entrySet()) {
			if (!after.containsKey(entry.getKey())) {
				DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
				mainThread.post(() -> listener.onChildRemoved(snapshot));
			}
		}
	}

	/**
	 * Removes the node keys[from..] under parent, and every parent left empty by it.
	 */
	private static void remove(TreeMap<String, Object> parent, String[] keys, int from) {
		if (from == keys.length - 1) {
			parent.remove(keys[from]);
		}
		else if (parent.get(keys[from]) instanceof TreeMap) {
			TreeMap<String, Object> child = (TreeMap<String, Object>) parent.get(keys[from]);
			remove(child, keys, from + 1);
			if (child.isEmpty()) {
				parent.remove(keys[from]);
			}
		}
	}

	private Object node(String path) {
		Object node = root;
		for (String key : path.split("/")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	private Map<String, Object> children(String path) {
		Object node = node(path);
		return node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>();
	}

	/**
	 * A deep copy, so that later writes change neither the tree through a caller's map nor a
	 * snapshot already handed out.
	 */
	private static <T> T copy(T value) {
		if (!(value instanceof Map)) {
			return value;
		}
		TreeMap<String, Object> map = new TreeMap<>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
			map.put((String) entry.getKey(), copy(entry.getValue()));
		}
		return (T) map;
	}
}

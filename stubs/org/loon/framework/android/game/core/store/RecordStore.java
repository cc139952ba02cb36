/*
 * Stand-in for the LGame engine's J2ME-style RecordStore: numbered byte records kept in a file
 * among the app's private files, so they are there when the app is started again. As in J2ME,
 * opening a store that is open gives the same store, which stays open until it has been closed as
 * often as it was opened; records are numbered from 1.
 */
package org.loon.framework.android.game.core.store;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.loon.framework.android.game.LGameAndroid2DActivity;

public class RecordStore {

	private static final Map<File, RecordStore> opened = new HashMap<File, RecordStore>();

	private final File file;

	private final Map<Integer, byte[]> records = new TreeMap<Integer, byte[]>();

	private int nextId = 1;

	private int openCount;

	private RecordStore(File file) throws RecordStoreException {
		this.file = file;
		if (!file.exists()) {
			return;
		}
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			nextId = in.readInt();
			for (int n = in.readInt(); n > 0; n--) {
				int id = in.readInt();
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				records.put(id, data);
			}
		} catch (IOException e) {
			throw new RecordStoreException("cannot read " + file + ": " + e);
		}
	}

	public static RecordStore openRecordStore(String name, boolean createIfNecessary)
			throws RecordStoreException {
		File file = new File(LGameAndroid2DActivity.getContext().getFilesDir(), name + ".rs");
		synchronized (opened) {
			RecordStore store = opened.get(file);
			if (store == null) {
				if (!file.exists() && !createIfNecessary) {
					throw new RecordStoreNotFoundException(name);
				}
				store = new RecordStore(file);
				opened.put(file, store);
			}
			store.openCount++;
			return store;
		}
	}

	public void closeRecordStore() throws RecordStoreException {
		synchronized (opened) {
			checkOpen();
			if (--openCount == 0) {
				opened.remove(file);
			}
		}
	}

	public int getNumRecords() throws RecordStoreException {
		checkOpen();
		return records.size();
	}

	public int addRecord(byte[] data, int offset, int length) throws RecordStoreException {
		checkOpen();
		int id = nextId++;
		// J2ME lets null data stand for an empty record, but here Arrays.copyOfRange throws
		// NullPointerException on null, so callers must pass an empty array.
		records.put(id, Arrays.copyOfRange(data, offset, offset + length));
		write();
		return id;
	}

	public void setRecord(int id, byte[] data, int offset, int length) throws RecordStoreException {
		checkRecord(id);
		records.put(id, Arrays.copyOfRange(data, offset, offset + length));
		write();
	}

	/** A copy of the record, or null when it is empty. */
	public byte[] getRecord(int id) throws RecordStoreException {
		checkRecord(id);
		byte[] data = records.get(id);
		return data.length == 0 ? null : data.clone();
	}

	private void checkOpen() throws RecordStoreNotOpenException {
		if (openCount == 0) {
			throw new RecordStoreNotOpenException(file.getName());
		}
	}

	private void checkRecord(int id) throws RecordStoreException {
		checkOpen();
		if (!records.containsKey(id)) {
			throw new InvalidRecordIDException(file.getName() + " #" + id);
		}
	}

	private void write() throws RecordStoreException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.writeInt(nextId);
			out.writeInt(records.size());
			for (Map.Entry<Integer, byte[]> record : records.entrySet()) {
				out.writeInt(record.getKey());
				out.writeInt(record.getValue().length);
				out.write(record.getValue());
			}
		} catch (IOException e) {
			throw new RecordStoreException("cannot write " + file + ": " + e);
		}
	}
}

package MelnoVio;

import javax.microedition.rms.RecordStore;

/**
 * Keeps a text value under a key in the phone's record store, one store a key, the value in its
 * first record.
 */
public class rms_counter {

	static String Get(String key) {
		String value = "";
		try {
			RecordStore rs = RecordStore.openRecordStore(key, true);
			if (rs.getNumRecords() > 0) {
				// Record ids start at 1, so this is the first record; bytes and text use the
				// platform's default encoding.
				value = new String(rs.getRecord(1));
			}
			rs.closeRecordStore();
		} catch (Exception e) {
		}
		// An empty store and any failure both give "".
		return value;
	}

	static void Set(String key, String value) {
		try {
			RecordStore rs = RecordStore.openRecordStore(key, true);
			byte[] data = value.getBytes();
			if (rs.getNumRecords() > 0) {
				// Overwriting record 1 keeps the store at one record.
				rs.setRecord(1, data, 0, data.length);
			} else {
				rs.addRecord(data, 0, data.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}
}

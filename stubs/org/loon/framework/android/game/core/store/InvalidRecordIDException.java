/*
 * Stand-in for the LGame engine's J2ME-style record store: see RecordStore.
 */
package org.loon.framework.android.game.core.store;

public class InvalidRecordIDException extends RecordStoreException {

	public InvalidRecordIDException(String message) {
		super(message);
	}
}

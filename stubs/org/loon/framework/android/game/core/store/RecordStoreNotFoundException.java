/*
 * Stand-in for the LGame engine's J2ME-style record store: see RecordStore.
 */
package org.loon.framework.android.game.core.store;

public class RecordStoreNotFoundException extends RecordStoreException {

	public RecordStoreNotFoundException(String message) {
		super(message);
	}
}

/*
 * Stand-in for the LGame engine's J2ME-style record store: see RecordStore.
 */
package org.loon.framework.android.game.core.store;

public class RecordStoreFullException extends RecordStoreException {

	public RecordStoreFullException(String message) {
		super(message);
	}
}

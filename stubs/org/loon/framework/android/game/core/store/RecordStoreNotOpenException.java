/*
 * Stand-in for the LGame engine's J2ME-style record store: see RecordStore.
 */
package org.loon.framework.android.game.core.store;

public class RecordStoreNotOpenException extends RecordStoreException {

	public RecordStoreNotOpenException(String message) {
		super(message);
	}
}

/*
 * Stand-in for the LGame engine's J2ME-style record store: see RecordStore.
 */
package org.loon.framework.android.game.core.store;

public class RecordStoreException extends Exception {

	public RecordStoreException(String message) {
		super(message);
	}
}

package com.orange.omnis.storelocator.data;

public final class R {
	private R() {
		// No op
	}
}

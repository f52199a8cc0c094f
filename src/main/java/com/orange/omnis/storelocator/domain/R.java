package com.orange.omnis.storelocator.domain;

public final class R {
	private R() {
		// No op
	}
}

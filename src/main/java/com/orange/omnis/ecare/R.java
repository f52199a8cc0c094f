package com.orange.omnis.ecare;

public final class R {
	private R() {
	}
}

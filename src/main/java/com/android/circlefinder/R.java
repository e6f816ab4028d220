package com.android.circlefinder;

public final class R {}

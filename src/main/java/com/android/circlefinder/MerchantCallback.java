/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package com.android.circlefinder;

public abstract interface MerchantCallback {
}

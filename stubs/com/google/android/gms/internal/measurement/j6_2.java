// Stand-in for a read-only iterator base from the measurement library (not served); the database's child iterators extend it.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public abstract class j6_2<E> implements Iterator<E> {
}

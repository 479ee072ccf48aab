/*
 * A chainable wrapper. remove and sort change its private copy in place and return the same
 * object, first scans that copy, and toList hands it out.
 */
package com.pribevel.wechatrestore.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Works on a copy of the given list, which is never changed.
 */
public class Linq<T> {
    private final List<T> items;

    private Linq(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public static <T> Linq<T> of(List<T> items) {
        return new Linq<>(items);
    }

    public Linq<T> remove(Predicate<T> predicate) {
        items.removeIf(predicate);
        return this;
    }

    public T first(Predicate<T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        // Returns null when nothing matches, which looks the same as a matching null element.
        return null;
    }

    public Linq<T> sort(Comparator<T> comparator) {
        Collections.sort(items, comparator);
        return this;
    }

    public List<T> toList() {
        // Returns the internal list itself, so later calls on this Linq also change a list already
        // handed out.
        return items;
    }
}

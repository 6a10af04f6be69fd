package bayer.pillreminder.base.collection;

/**
 * A test on one element, e.g. {@link bayer.pillreminder.common.pill.Pill.FilterByState}.
 */
public interface Predicate<T> {
    boolean apply(T t);
}

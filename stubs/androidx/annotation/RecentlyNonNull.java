// A stand-in for the androidx.annotation.RecentlyNonNull annotation, which no served jar holds: it
// only marks a value that is never null and has no behaviour of its own.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}

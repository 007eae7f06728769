// Stand-in for an annotation of an outside library that can't be had here; nothing reads it.
package g;

public @interface i0_2 {
}

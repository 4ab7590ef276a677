/*
 * Declares final generic class a, extending i with itself as first type argument, adding no
 * members.
 */
package s0.c.a;

public final class a<TranscodeType> extends i<a<TranscodeType>, TranscodeType> {}

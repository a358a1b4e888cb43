// Stand-in for Firestore's MetadataChanges.
package c.c.d.x;

public enum s { EXCLUDE, INCLUDE }

/*
 * Declares an empty public class with no members of its own.
 */
package uz.uzdasturlar.arabtilivatajvid;

public class Painter {
}

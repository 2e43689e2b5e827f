/*
 * Declares an empty model type with no fields or behavior.
 */
package uz.uzdasturlar.arabtilivatajvid.Modal;

public class Shape {
}

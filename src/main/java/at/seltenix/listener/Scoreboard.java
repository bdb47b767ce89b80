/*
 * Declares an empty class with no fields or methods.
 */
package at.seltenix.listener;

public class Scoreboard {

}

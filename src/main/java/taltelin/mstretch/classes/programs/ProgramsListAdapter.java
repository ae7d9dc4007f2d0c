package taltelin.mstretch.classes.programs;

/**
 * Declares a public class that has no fields or methods.
 */
public class ProgramsListAdapter {
}

package profile;

/**
 * One entry of a read profile, as the profile writer keeps them.
 */
public final class ProfileEntry {
}

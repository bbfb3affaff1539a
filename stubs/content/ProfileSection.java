package content;

/** Stand-in for a media3 piece, a media engine that is not rebuilt here: the default profile section. */
public class ProfileSection {
    public static final ProfileSection DEFAULT = new ProfileSection();
}

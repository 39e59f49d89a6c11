package android.media;

public final class MediaDrm$PlaybackComponent {
  // Stub class: any attempt to load it fails.
  static {
    // Java rejects an initializer that cannot complete normally, hence if (true).
    if (true) {
      throw new NoClassDefFoundError();
    }
  }
}

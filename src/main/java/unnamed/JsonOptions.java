package unnamed;

/** The part of the JSON configuration that a Json { } builder copies over (the class discriminator mode). */
public interface JsonOptions {
}

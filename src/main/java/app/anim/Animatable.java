package app.anim;

/**
 * Something an animation changes. Declares no members.
 */
public interface Animatable {

}

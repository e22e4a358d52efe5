package unnamed;

/** Listens to a video page; its controller plays and stops it. */
public interface VideoPageListener {

    interface Controller {
        void stop();

        void start();

        void pause();

        void resume();
    }
}

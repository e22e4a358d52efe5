package unnamed;

import com.talratra.guang.pack.AntiHelper;

/** The player in the game: the anti-addiction controller that let them in, and the play-time limit that runs meanwhile. */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    private AntiAddictionService controller;
    private PlayTimeController playTime;

    public static AppState getInstance() {
        return INSTANCE;
    }

    /** The player has entered the game through this controller: their play time is counted from now. */
    public void register(AntiAddictionService service) {
        controller = service;
        if (playTime == null) {
            playTime = new PlayTimeController();
            AntiHelper.getInstance().add(playTime);
        }
    }

    /** True once a player is in the game: a failed login then can't go back to the login dialog. */
    public boolean isLoginRequired() {
        return controller != null;
    }

    public AntiDialogController getAntiDialogController() {
        return controller;
    }
}

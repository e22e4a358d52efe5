/*
 * Contract for anything that can show and hide a loading dialog.
 */
package unnamed;

public interface LoadingDialogHost {

    void showDialog();

    void hideDialog();

}

/*
 * Carries either a ProgressCallback request or an AdResponse. Each constructor sets one field and
 * leaves the other null.
 */
package unnamed;

public class ParamHolder {


    public ProgressCallback request;

    public AdResponse response;


    public ParamHolder(ProgressCallback request) {
        this.request = request;
    }

    public ParamHolder(AdResponse response) {
        this.response = response;
    }
}

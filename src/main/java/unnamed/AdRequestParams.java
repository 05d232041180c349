/*
 * Carries a load's position name and token from AdManager to each ad holder; only code in this
 * package can create one.
 */
package unnamed;

public class AdRequestParams {
    final String positionName;
    final String token;

    AdRequestParams(String positionName, String token) {
        this.positionName = positionName;
        this.token = token;
    }
}

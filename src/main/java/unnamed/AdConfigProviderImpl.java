/*
 * Implements AdConfigProvider without adding any members of its own.
 */
package unnamed;

public class AdConfigProviderImpl implements AdConfigProvider {
}

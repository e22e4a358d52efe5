/*
 * Wraps either an AdInfo3 or a PayloadB and is created only through the two static factories,
 * since the constructor is private. Equality and hashing treat two B payloads as the same when
 * their payloadName matches. The public label field plays no part in either.
 */
package unnamed;

import java.util.Objects;

public class PayloadHolder {
    public AdInfo3 payloadA;
    public PayloadB payloadB;
    public String label;

    private PayloadHolder() {
    }

    public static PayloadHolder ofPayloadA(AdInfo3 adInfo) {
        PayloadHolder payloadHolder = new PayloadHolder();
        payloadHolder.payloadA = adInfo;
        return payloadHolder;
    }

    public static PayloadHolder ofPayloadB(PayloadB payloadB) {
        PayloadHolder payloadHolder = new PayloadHolder();
        payloadHolder.payloadB = payloadB;
        return payloadHolder;
    }

    public boolean hasPayloadB() {
        return this.payloadB != null;
    }

    /**
     * Two holders that both carry A compare by A alone. Two that both carry B are equal when their
     * names match: for example, separate PayloadB objects both named "x" count as equal. Otherwise
     * both fields are compared, which gives false for B objects with different names, or for one
     * holder with A and one with B.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            PayloadHolder that = (PayloadHolder) o;
            if (this.hasPayloadA() && that.hasPayloadA()) {
                return Objects.equals(this.payloadA, that.payloadA);
            } else if (this.hasPayloadB() && that.hasPayloadB() && Objects.equals(this.payloadB.payloadName, that.payloadB.payloadName)) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                return Objects.equals(this.payloadB, that.payloadB) && Objects.equals(this.payloadA, that.payloadA);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes B's name rather than the B object itself, matching equals so that holders with
        // equally named B payloads share a hash.
        return Objects.hash(this.payloadB == null ? null : this.payloadB.payloadName, this.payloadA);
    }

    public boolean hasPayloadA() {
        return this.payloadA != null;
    }

    @Override
    public String toString() {
        if (this.hasPayloadA()) {
            return StringUtils.decode(new byte[]{}, new byte[]{}) + this.payloadA.getAppName() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.payloadA.getImageUrl() + StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (this.hasPayloadB()) {
            return StringUtils.decode(new byte[]{}, new byte[]{}) + this.payloadB.payloadName + StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            return StringUtils.decode(new byte[]{}, new byte[]{}) + this.payloadB + StringUtils.decode(new byte[]{}, new byte[]{}) + this.payloadA + "}";
        }
    }

    public static class PayloadB {
        public String payloadName;

        public PayloadB() {
        }
    }
}

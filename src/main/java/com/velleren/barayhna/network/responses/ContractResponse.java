/*
 * Holds a ContractPayload with a single "contract" string and a primitive success flag. With no
 * annotations, the field names are the JSON keys.
 */
package com.velleren.barayhna.network.responses;

public class ContractResponse {

    private ContractPayload payload;

    private boolean success;

    public ContractPayload getPayload() {
        return payload;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setPayload(ContractPayload payload) {
        this.payload = payload;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * It is inner and not static, so each instance is tied to an enclosing ContractResponse.
     */
    public class ContractPayload {

        String contract;

        public String getContract() {
            return contract;
        }

        public void setContract(String contract) {
            this.contract = contract;
        }
    }
}

// Stand-in for MobTech SecVerify's VerifyResult: the carrier token triple the app sends to its server.
package com.mob.secverify.datatype;

public class VerifyResult {
    private final String opToken;
    private final String operator;
    private final String token;

    public VerifyResult(String opToken, String operator, String token) {
        this.opToken = opToken;
        this.operator = operator;
        this.token = token;
    }

    public String getOpToken() { return opToken; }

    public String getOperator() { return operator; }

    public String getToken() { return token; }
}

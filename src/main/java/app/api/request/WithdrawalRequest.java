/*
 * Authenticated withdrawal request that carries an amount, a description, a platform type, a payee
 * account and a payee real name. Each is set by a chained setter returning this, so any subset can
 * be set in any order. Unset objects stay null and the int stays 0.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

/**
 * The header defaults to the bearer token at construction; setAuthorization replaces the whole
 * value, so the caller must include any prefix.
 */
public class WithdrawalRequest implements com.hjq.http.config.IRequestApi{

    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    /** 提现金额 */
    private Number amountTotal;

    /** 该笔提现订单描述 */
    private String description;

    /** 提现方式 */
    private int payPlatformType;

    /** 收款人账号 */
    private String payeeAccount;

    /** 收款人真实姓名 */
    private String payeeRealName;


    @Override
    public String getApi() {
        return "app/v1/calculator/transfer/withdrawal";
    }

    /**
     * Accepts any Number, such as 10 or 10.5, and keeps it as given.
     */
    public WithdrawalRequest setAmountTotal(Number amountTotal) {
        this.amountTotal = amountTotal;
        return this;
    }

    public WithdrawalRequest setAuthorization(String authorization) {
        Authorization = authorization;
        return this;
    }

    public WithdrawalRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public WithdrawalRequest setPayPlatformType(int payPlatformType) {
        this.payPlatformType = payPlatformType;
        return this;
    }

    public WithdrawalRequest setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
        return this;
    }

    public WithdrawalRequest setPayeeRealName(String payeeRealName) {
        this.payeeRealName = payeeRealName;
        return this;
    }
}

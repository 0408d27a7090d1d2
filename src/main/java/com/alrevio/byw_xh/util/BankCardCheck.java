/*
 * checkBankCard accepts only non-empty all-digit strings. It applies the Luhn sum from the
 * rightmost digit, doubling every second digit.
 */
package com.alrevio.byw_xh.util;

/**
 * Bank card number check (Luhn).
 */
public class BankCardCheck {

    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int n = cardId.charAt(i) - '0';
            if (doubled) {
                n *= 2;
                if (n > 9) {
                    // Subtracting 9 gives the digit sum of a doubled digit: 7 doubled is 14, and
                    // 14 - 9 = 5 = 1 + 4.
                    n -= 9;
                }
            }
            sum += n;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}

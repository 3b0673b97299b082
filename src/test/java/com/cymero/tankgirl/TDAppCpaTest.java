/*
 * Checks that TDAppCpa forwards register, login and pay events, in call order, to
 * TalkingDataAppCpa, read back from that log tag.
 */
package com.cymero.tankgirl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TDAppCpaTest {

	@Test
	public void registerLoginAndPayInCnyReachTalkingData() {
		TDAppCpa.onRegister("player1");
		TDAppCpa.onLogin("player1");
		// onPay gets three arguments here, yet the logged call carries a fourth, CNY, so TDAppCpa
		// must supply the currency.
		TDAppCpa.onPay("player1", "order42", 6);
		assertEquals(List.of("onRegister player1", "onLogin player1", "onPay player1 order42 6 CNY"),
				ShadowLog.getLogsForTag("TalkingDataAppCpa").stream().map(item -> item.msg).collect(Collectors.toList()));
	}
}

/*
 * Unit tests for coupons, random rows and the coupon registry, built around one shared draw. A
 * helper builds a one-row coupon that matches a chosen number of the draw's winning and extra
 * numbers. This lets each prize tier be reached exactly and checked against the draw's prices.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CouponTest {

	private Person ann = new Person("Ann", "Street 1", 123);
	private Person bo = new Person("Bo", "Street 2", 456);
	/**
	 * JUnit creates a new instance for each test method, so setPrices in one test does not change
	 * the draw in other tests.
	 */
	private LottoDraw draw = new LottoDraw(1);

	/**
	 * One row: the draw's first correct winning numbers and extra of its extra numbers, filled up
	 * with numbers the draw did not take.
	 */
	private Coupon couponWith(Person player, int correct, int extra) {
		List<Integer> drawn = new ArrayList<Integer>();
		for (int i = 0; i < 7; i++)
			drawn.add(draw.getWinningNumbers(i));
		for (int i = 0; i < 3; i++)
			drawn.add(draw.getExtraNumbers(i));
		// The row takes the first correct winning numbers and the first extra of the three extra
		// numbers; correct plus extra must not exceed 7.
		List<Integer> numbers = new ArrayList<Integer>(drawn.subList(0, correct));
		numbers.addAll(drawn.subList(7, 7 + extra));
		// The row is filled with the lowest numbers the draw did not pick; for correct 4 and extra
		// 1, five numbers come from the draw plus the two smallest numbers not drawn.
		for (int number = 1; numbers.size() < 7; number++) {
			if (!drawn.contains(number))
				numbers.add(number);
		}
		Coupon coupon = new Coupon(player, 1);
		coupon.AddLottoNumberManually(numbers.get(0), numbers.get(1), numbers.get(2), numbers.get(3), numbers.get(4), numbers.get(5), numbers.get(6));
		return coupon;
	}

	private int moneyWon(int correct, int extra) {
		Coupon coupon = couponWith(ann, correct, extra);
		coupon.checkAllRowsForCorrectNumbers(draw);
		return coupon.getMoneyWon();
	}

	@Test
	void couponRefusesMoreThanTenRowsInAll() {
		Coupon coupon = new Coupon(ann, 1);
		assertFalse(coupon.fillCouponRandomly(8));
		assertTrue(coupon.fillCouponRandomly(3));
		assertEquals(8, coupon.getNumberOfRows());
		assertFalse(coupon.fillCouponRandomly(2));
		assertEquals(10, coupon.getNumberOfRows());
		// Ten rows at 4 each cost 40.
		assertEquals(40, coupon.getCouponCost());
	}

	@Test
	void randomRowHoldsSevenDistinctNumbersFromOneTo34() {
		Row row = new Row();
		Set<Integer> numbers = new HashSet<Integer>();
		for (int i = 0; i < 7; i++) {
			assertTrue(row.getNumber(i) >= 1 && row.getNumber(i) <= 34);
			numbers.add(row.getNumber(i));
		}
		// Seven different values in the set show that no number repeats in the row.
		assertEquals(7, numbers.size());
	}

	@Test
	void registryFindsOnlyTheGivenPlayersCoupons() {
		CouponRegistry registry = new CouponRegistry();
		Coupon annsCoupon = new Coupon(ann, 1);
		registry.addCoupon(annsCoupon);
		registry.addCoupon(new Coupon(bo, 1));
		// Players are looked up by phone number, so only Ann's coupon comes back for 123.
		assertEquals(List.of(annsCoupon), registry.getPlayerCoupons(123));
	}

	@Test
	void winnersOfTheWeekAreTheCouponsWithAPrizeRow() {
		CouponRegistry registry = new CouponRegistry();
		Coupon winner = couponWith(ann, 7, 0);
		registry.addCoupon(winner);
		// Three correct plus one extra is below the lowest prize tier, so Bo's coupon must not
		// count as a winner.
		registry.addCoupon(couponWith(bo, 3, 1));
		assertEquals(List.of(winner), registry.getWinnerCoupons(1, draw));
		assertEquals(draw.getPrice(1), winner.getMoneyWon());
		// The balance is the prize minus the 4 paid for the coupon's single row.
		assertEquals(draw.getPrice(1) - 4, registry.getPlayersBalance(123));
		registry.addCoupon(couponWith(ann, 3, 0));
		// Ann's second coupon has three correct numbers and wins nothing, so only the first one is
		// listed.
		assertEquals(List.of(winner), registry.getPlayersWinnerCoupons(1, 123, draw));
		// Every coupon here is for week 1, so week 2 has no winners.
		assertEquals(List.of(), registry.getPlayersWinnerCoupons(2, 123, draw));
	}

	@Test
	void rowsArePaidByTheirTier() {
		assertEquals(draw.getPrice(1), moneyWon(7, 0));
		assertEquals(draw.getPrice(2), moneyWon(6, 1));
		assertEquals(draw.getPrice(3), moneyWon(6, 0));
		assertEquals(draw.getPrice(4), moneyWon(5, 0));
		assertEquals(draw.getPrice(5), moneyWon(4, 1));
		// Four correct without an extra number pays nothing, while four plus one pays tier 5.
		assertEquals(0, moneyWon(4, 0));
		draw.setPrices(1, 10);
		assertEquals(10, moneyWon(7, 0));
	}
}

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CouponTest {

	private Person ann = new Person("Ann", "Street 1", 123);

	@Test
	void couponRefusesMoreThanTenRowsInAll() {
		Coupon coupon = new Coupon(ann, 1);
		assertFalse(coupon.fillCouponRandomly(8));
		assertTrue(coupon.fillCouponRandomly(3));
		assertEquals(8, coupon.getNumberOfRows());
		assertFalse(coupon.fillCouponRandomly(2));
		assertEquals(10, coupon.getNumberOfRows());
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
		assertEquals(7, numbers.size());
	}

	@Test
	void registryFindsOnlyTheGivenPlayersCoupons() {
		CouponRegistry registry = new CouponRegistry();
		Coupon annsCoupon = new Coupon(ann, 1);
		registry.addCoupon(annsCoupon);
		registry.addCoupon(new Coupon(new Person("Bo", "Street 2", 456), 1));
		assertEquals(List.of(annsCoupon), registry.getPlayerCoupons(123));
	}
}

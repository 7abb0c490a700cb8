/*
 * Scripted end-to-end tests of the dialog-driven program: a static mock of JOptionanswers each
 * input dialog from a queue of scripted strings and records every prompt and every shown message.
 * Each test queues its answers, builds or launches the program, and then checks the recorded
 * prompts and messages by counting matches or by position. Once the queue is empty each prompt
 * gets null, as Cancel would, and the tests rely on that to end every menu loop.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mockStatic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * Drives the program through its dialogs: each input dialog takes the next scripted answer, and
 * Cancel (null) once the script is used up ends every menu loop.
 */
class ApplicationTest {

	private static final String REGISTER = "2";

	/**
	 * The static mock is opened before each test and closed after it, so every test starts with
	 * empty lists and a fresh mock.
	 */
	private MockedStatic<JOptionPane> pane;
	private Deque<String> answers = new ArrayDeque<String>();
	private List<String> asked = new ArrayList<String>();
	private List<String> shown = new ArrayList<String>();

	@BeforeEach
	void scriptDialogs() {
		pane = mockStatic(JOptionPane.class);
		// any() matches only the one-argument showInputDialog overload, so the program's prompts
		// are expected to use that overload.
		pane.when(() -> JOptionPane.showInputDialog(any())).thenAnswer(call -> {
			asked.add(call.getArgument(0).toString());
			// A prompt that never accepts Cancel would ask forever, so stop the run instead.
			if (answers.isEmpty() && asked.size() > 500)
				throw new AssertionError("the program keeps asking: " + asked.get(asked.size() - 1));
			// poll() returns null on an empty deque, which the program sees as Cancel.
			return answers.poll();
		});
		// Argument 1 is the message in both overloads; the boolean from add is ignored because
		// showMessageDialog is void.
		pane.when(() -> JOptionPane.showMessageDialog(any(), any())).thenAnswer(call -> shown.add(call.getArgument(1).toString()));
		pane.when(() -> JOptionPane.showMessageDialog(any(), any(), any(), anyInt())).thenAnswer(call -> shown.add(call.getArgument(1).toString()));
	}

	@AfterEach
	void closeDialogs() {
		// Mockito allows only one static mock of a class per thread, so leaving this open would
		// make the next test's mockStatic fail.
		pane.close();
	}

	private void run(String... script) {
		answers.addAll(Arrays.asList(script));
		// The tests rely on construction alone running the menus until the script is exhausted.
		new Application();
	}

	private long countShown(String text) {
		return shown.stream().filter(message -> message.contains(text)).count();
	}

	/**
	 * Prompts are matched by prefix, while shown messages are matched anywhere in their text.
	 */
	private long countAsked(String text) {
		return asked.stream().filter(prompt -> prompt.startsWith(text)).count();
	}

	@Test
	void newPlayerGetsLoginNameAndPhoneAsId() {
		// The second registration gives an empty name, so only the first reaches a Game Menu.
		run(REGISTER, "Ann", "Street 1", "123", "0", REGISTER, "", "Street 1", "456");
		assertTrue(shown.get(0).contains("Login Name: Ann\nPlayerID: 123"));
		assertEquals(1, countShown("not sufficient information"));
		assertEquals(1, countAsked("Game Menu"));
	}

	@Test
	void existingPlayerLogsInByNameInAnyCaseAndId() {
		// "ANN" with 123 must log in, and "Ann" with 999 must not.
		run(REGISTER, "Ann", "Street 1", "123", "0", "1", "ANN", "123", "0", "1", "Ann", "999");
		assertEquals(2, countAsked("Game Menu"));
		assertEquals(1, countShown("Could not find a player"));
	}

	@Test
	void newGameWeekIsAskedUntilValidAndUsedForThisWeeksCoupons() {
		// Week answers 0 and 54 must each bring a re-prompt, and 5 must be taken, giving the two
		// counted re-prompts.
		run("3", "1", "0", "54", "5", "0", REGISTER, "Ann", "Street 1", "123",
				"1", "1", "5", "1", "1", "1", "6", "1", "2", "2");
		assertEquals(2, countAsked("Not a valid weeknumber"));
		assertEquals(1, countShown("COUPON DETAILS"));
		assertEquals(1, countShown("Week            : 5"));
	}

	@Test
	void gameWeekChangeAsksAgainWhenOutOfRange() {
		run("3", "3", "60", "7");
		assertEquals(1, countShown("Week has been changed to: 7"));
	}

	@Test
	void winningPricesAreAskedForEachPrize() {
		run("3", "4", "2", "100", "0", "200");
		// Prompts 0 to 2 answer "3", "4" and "2"; prize 2's answer of 0 must be refused, so the
		// sixth prompt asks for a positive number and gets 200.
		assertEquals(List.of("Set price1: ", "Set price2: ", "Please choose a positive number: "), asked.subList(3, 6));
		assertEquals(1, countShown("winning prices successfully changed"));
	}

	@Test
	void randomCouponTakesUpToTenRows() {
		run(REGISTER, "Ann", "Street 1", "123", "1", "1", "5", "3", "1", "1", "5", "11", "2", "1");
		assertEquals(1, countShown("Coupon successfully created"));
		assertEquals(1, countShown("not a valid number"));
		assertEquals(1, countShown("COUPON DETAILS"));
	}

	@Test
	void ownNumbersCouponAsksAgainForARepeatedNumber() {
		run(REGISTER, "Ann", "Street 1", "123", "1", "2", "5", "1", "1", "2", "2", "3", "4", "5", "6", "7", "2", "1");
		assertEquals(1, countAsked("Lottonumbers: 1, 2\n\nNot a valid number"));
		assertEquals(1, countShown("Your lottoNumbers are: 1, 2, 3, 4, 5, 6, 7"));
		assertEquals(1, countShown("1 2 3 4 5 6 7"));
	}

	@Test
	void allMyCouponsShowsEachWithNameWeekAndRows() {
		run(REGISTER, "Ann", "Street 1", "123", "1", "1", "5", "2", "1", "1", "6", "1", "2", "1");
		assertEquals(2, countShown("Player name     : Ann"));
		assertTrue(shown.get(shown.size() - 2).contains("Week            : 5"));
		assertTrue(shown.get(shown.size() - 1).contains("Week            : 6"));
		// The pattern matches a line of exactly seven space-separated numbers, so it counts the
		// two rows bought for week 5.
		assertEquals(2, Arrays.stream(shown.get(shown.size() - 2).split("\n")).filter(line -> line.matches("\\d+( \\d+){6}")).count());
	}

	@Test
	void thisWeeksCouponsAreThoseOfTheDrawsWeek() {
		run(REGISTER, "Ann", "Street 1", "123", "1", "1", "1", "1", "1", "1", "2", "1", "2", "2");
		assertEquals(1, countShown("COUPON DETAILS"));
		assertEquals(1, countShown("Week            : 1"));
	}

	@Test
	void couponsNotCheckedLeavesOutTheWeekCheckedForWinners() {
		run(REGISTER, "Ann", "Street 1", "123", "1", "1", "1", "1", "1", "1", "2", "1", "0",
				"3", "2", "0", "1", "Ann", "123", "2", "3");
		assertEquals(1, countShown("Number of coupons not checked yet: 1"));
	}

	@Test
	void balanceTakesFourForEachRowBought() {
		run(REGISTER, "Ann", "Street 1", "123", "1", "1", "5", "3", "2", "4");
		// Three rows at 4 each with nothing won gives -12.
		assertEquals(1, countShown("your balance is: -12"));
	}

	@Test
	void quitEndsTheProgramOnTheFirstZero() {
		answers.add("0");
		Application.main(new String[0]);
		// Going through main, the single "0" must end the program after one Main Menu prompt.
		assertEquals(1, countAsked("Main Menu"));
	}
}

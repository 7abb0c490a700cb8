/*
 * Runs a lotto game entirely through JOptionPane dialogs. Players register or log in, buy coupons
 * for a week with random or typed rows, and view their coupons and balance. An administrator menu
 * starts a draw, changes its week or prizes, and lists winning coupons. Each menu is a loop that
 * reads a typed digit and dispatches to an action method; many ways back to another menu call that
 * menu's method again, so menus stack up as nested calls rather than returning. The menu loops
 * share the quitApplication flag, the four other fields carry state between menus, and numeric
 * input goes through tryParse, which turns unparsable or cancelled text into null.
 */
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class Application {

	/**
	 * Shared stop flag for every menu loop. Each loop resets it to false on entry and a cancelled
	 * menu dialog sets it true, so a cancel in an inner menu also stops each loop that called it
	 * once control returns there.
	 */
	private boolean quitApplication;
	/**
	 * The logged-in or just-registered person. It stays null until playerLogin or createNewPlayer
	 * sets it, and the coupon and display methods read it without a null check, so they must only
	 * be reached through those two paths.
	 */
	private Person player; 
	private PlayerRegister playerRegister;
	/**
	 * Current draw. The constructor makes a default one, startNewGame replaces it with one for the
	 * chosen week, and changeGameWeek and the prize editor change it in place; checkForWinners and
	 * printThisWeeksCoupons take their week from it.
	 */
	private LottoDraw lottoDraw;
	private CouponRegistry couponRegistry;

	public Application() {
		player = null;
		playerRegister = new PlayerRegister();
		couponRegistry = new CouponRegistry();
		lottoDraw = new LottoDraw();
		
		// Every later step of the program runs inside this call, which is why the fields above
		// must be set before it.
		showMainMenu();
	}

	
	/**
	 * showInputDialog returns null when the dialog is cancelled or closed, and the menu loops
	 * treat that as quitting.
	 */
	private String getMainMenuSelection() {
		return JOptionPane.showInputDialog("Main Menu: \n" + 
				"1. Excisting player \n" + "2. New player \n" +  "3. Show administrator menu \n" + "0. Quit");
	}
	
	private void showMainMenu() {
		quitApplication = false;
		while (!quitApplication) {
			String mainMenuSelection = getMainMenuSelection();
			// Cancel (null) is tested first so that the equals calls below never run on a null
			// string.
			if (mainMenuSelection == null)
				quitApplication = true;
			else if (mainMenuSelection.equals("1"))
				playerLogin();
			else if (mainMenuSelection.equals("2"))
				createNewPlayer();
			else if (mainMenuSelection.equals("3"))
				showAdministratorMenu();
				else if (mainMenuSelection.equals("0"))
				quitApplication = true;
			else
				JOptionPane.showMessageDialog(null, "Not a valid menu choice");
		}
	}
	
	private String getAdministratorMenuSelection() {
		return JOptionPane.showInputDialog("Administrator Menu: \n" + "1. Start new game \n" +  "2. Check for winners \n" + "3. Change game week \n" +  "4. Change winning prices\n" + "0. Back to main menu \n");
	}
	
	/**
	 * Choosing 0 returns to the main menu loop that opened this menu.
	 */
	private void showAdministratorMenu() {
		// This menu is entered from the main loop with the flag false. A cancel here sets it true,
		// which also ends the main menu loop after this method returns and so ends the program.
		quitApplication = false;
		while (!quitApplication) {
			String administratorMenuSelection = getAdministratorMenuSelection();
			if (administratorMenuSelection == null)
				quitApplication = true;
			else if (administratorMenuSelection.equals("1"))
				startNewGame();
			
			else if (administratorMenuSelection.equals("2"))
				checkForWinners();
				
			else if (administratorMenuSelection.equals("3"))
				changeGameWeek();
			
			else if (administratorMenuSelection.equals("4"))
				changeWinningPrices();
			
			else if (administratorMenuSelection.equals("0"))
				return;
				
			else
				JOptionPane.showMessageDialog(null, "Not a valid menu choice");
		}
	}
	
	private String getGameMenuSelection() {
		return JOptionPane.showInputDialog("Game Menu: \n" +  "1. Buy Coupon \n" + "2. Display details \n" + "0. Back to main menu \n");
	}
	
	private void showGameMenu() {
		// Option 0 does not return: it calls showMainMenu, which starts a new main loop nested on
		// top of this one. Cancelling ends this loop and, through the shared flag, every menu loop
		// below it on the stack.
		quitApplication = false;
		while (!quitApplication) {
			String gameMenuSelection = getGameMenuSelection();
			if (gameMenuSelection == null)
				quitApplication = true;
			else if (gameMenuSelection.equals("1"))
				showBuyCouponMenu();
			
			else if (gameMenuSelection.equals("2"))
				showDisplayMenu();
							
			else if (gameMenuSelection.equals("0"))
				showMainMenu();
				
			else
				JOptionPane.showMessageDialog(null, "Not a valid menu choice");
		}
	}
	
	private String getBuyCouponMenuSelection() {
		return JOptionPane.showInputDialog("Buy coupon Menu: \n" +  "1. Buy Coupon with  one or more random rows \n" + "2. Buy Coupon with lottonumbers of your choice \n" + "0. Back to main menu \n");
	}
	
	private void showBuyCouponMenu() {
		// As in the game menu, 0 opens a nested main menu instead of returning. After a purchase
		// the buy methods call showGameMenu themselves, so each coupon bought adds another level
		// of nesting.
		quitApplication = false;
		while (!quitApplication) {
			String buyCouponMenuSelection = getBuyCouponMenuSelection();
			if (buyCouponMenuSelection == null)
				quitApplication = true;
			else if (buyCouponMenuSelection.equals("1"))
				buyCouponWithRandomRows();
			
			else if (buyCouponMenuSelection.equals("2"))
				buyManualCoupon();
				
			else if (buyCouponMenuSelection.equals("0"))
				showMainMenu();
				
			else
				JOptionPane.showMessageDialog(null, "Not a valid menu choice");
		}
	}

	private String getDisplayMenuSelection() {
		return JOptionPane.showInputDialog("Display details Menu: \n" +  "1. Print all my coupons\n" + "2. Print my coupons for this week \n" + "3. Number of coupons not checked \n" + "4. My balance \n" + "0. Back to main menu \n");
	}
	
	/**
	 * Every option here reads the player field, so this menu must only be reached after a login or
	 * registration has set it.
	 */
	private void showDisplayMenu() {
		quitApplication = false;
		while (!quitApplication) {
			String displayMenuSelection = getDisplayMenuSelection();
			if (displayMenuSelection == null)
				quitApplication = true;
			else if (displayMenuSelection.equals("1"))
					printMyCoupons();
					
			else if (displayMenuSelection.equals("2"))
					printThisWeeksCoupons();
					
			else if (displayMenuSelection.equals("3"))
					couponsNotChecked();
					
			else if (displayMenuSelection.equals("4"))
					myBalance();
					
			else if (displayMenuSelection.equals("0"))
				showMainMenu();
						
			else 
				JOptionPane.showMessageDialog(null, "Not a valid menu choice");
		}
	}

	private void playerLogin()
	{
		// Both dialogs are shown before any check, so a cancelled name still reaches the ID
		// prompt.
		String loginName = JOptionPane.showInputDialog("Login Name: ");
		String playerIdText = JOptionPane.showInputDialog("Player ID: ");
		
		// tryParse also returns null for a cancelled dialog, so cancel counts as an invalid ID and
		// leads to a nested main menu.
		if(tryParse(playerIdText) == null){
			JOptionPane.showMessageDialog(null, "not a valid playerID, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			showMainMenu();
		}
		else{
			int playerId = Integer.parseInt(playerIdText);		
			
			
			// The entered number is the lookup key, and the name must then match the found
			// person's name ignoring case, e.g. "anna" matches a stored "Anna". A cancelled name
			// dialog gives null, which equalsIgnoreCase treats as no match. A wrong name and an
			// unknown ID show the same message.
			Person person = playerRegister.findPlayerByID(playerId);
			if(person != null){
				if (person.getName().equalsIgnoreCase(loginName)){
					player = person;
					showGameMenu();
				}
				else{
					JOptionPane.showMessageDialog(null, "Could not find a player registred by that information, please try again", "warning", JOptionPane.WARNING_MESSAGE);
					showMainMenu();
				}
			}
			else{
				JOptionPane.showMessageDialog(null, "Could not find a player registred by that information, please try again", "warning", JOptionPane.WARNING_MESSAGE);
				showMainMenu();
					}
		}
	}
	
	private void createNewPlayer()
	{
		String name = JOptionPane.showInputDialog("Name: ");
		String address = JOptionPane.showInputDialog("Adress: ");	
		String phoneText = JOptionPane.showInputDialog("Phone number: ");
		
		// Name must be non-null and non-empty and the phone must parse as an int. The address is
		// not checked and may be null. A rejected form returns to the calling main loop.
		if ((null == name) || (name.length() == 0) || (tryParse(phoneText) == null)){
			JOptionPane.showMessageDialog(null, "not sufficient information to create a new playeraccount, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			return;
		}
		else{
		// Phone numbers beyond int range fail tryParse and are rejected above, so parseInt here
		// cannot throw.
		int phone = Integer.parseInt(phoneText);
	
		// The new person replaces any earlier player in the field before being added to the
		// register.
		player = new Person(name, address, phone); 
		
		playerRegister.AddPlayer(player);		
		
		// The PlayerID shown to the user is the value of getPhone.
		JOptionPane.showMessageDialog(null, "Your player login details are:" + "\n" +
		"Login Name: " + player.getName() + "\n" +
						"PlayerID: " + player.getPhone(), "Registration was successful!", JOptionPane.INFORMATION_MESSAGE);
		}
		// A failed validation has already returned, so player is the one just registered.
		if (null != player)
			showGameMenu();
		else {
			JOptionPane.showMessageDialog(null, "Player not registred, please try again", "Registration failed!", JOptionPane.INFORMATION_MESSAGE);
			showMainMenu();
		}
	}
	
	private void startNewGame(){
		int week;
		
		
		// Two-stage check. The inner loops repeat until the text parses, and a cancel counts as
		// not parsing, so the prompt reappears. The outer loop repeats until the week is within 1
		// to 53. For example, 60 parses but fails the range, then "x" is refused, and then 12 is
		// accepted.
		String weekText = JOptionPane.showInputDialog("Please select game week: ");
		while (tryParse(weekText) == null)
		{
			weekText = JOptionPane.showInputDialog("Not a valid number!\nPlease select week again: ");
		}
		week = Integer.parseInt(weekText); 
		
		while (week < 1 || week > 53){
			
			String newWeekText = JOptionPane.showInputDialog("Not a valid weeknumber!\nPlease select week again: ");
			while (tryParse(newWeekText) == null)
			{
				newWeekText = JOptionPane.showInputDialog("Not a valid number!\nPlease select week again: ");
			}
			week = Integer.parseInt(newWeekText);	
		}	
		
		// A new LottoDraw object replaces the old one, so later calls act on it while settings
		// made on the previous object stay with that object.
		lottoDraw = new LottoDraw(week);
	}
	private void checkForWinners(){
		int week = lottoDraw.getWeek();
		// Winners are looked up for the draw's current week, with the draw passed along, and each
		// winner gets its own dialog.
		ArrayList<Coupon> winnerCoupons = couponRegistry.getWinnerCoupons(week, lottoDraw);
		
		if(winnerCoupons.size() != 0){
			for (Coupon coupon : winnerCoupons)
				displayCouponDetails(coupon);	
		}
		else
			JOptionPane.showMessageDialog(null, "no winners this week", "No winners", JOptionPane.INFORMATION_MESSAGE);
		
	}
	
	private void changeGameWeek(){
		int week = 0;		
		
		String input = JOptionPane.showInputDialog("Please select game week: ");
		
		// week stays 0 until a valid number is stored, so 0 serves as the not-yet-valid marker. On
		// an out-of-range value a new text is read and checked again from the top on the next
		// pass, e.g. "60" then "9": 60 fails the range, "9" is read, and the next pass parses 9
		// and stores it.
		while (0 == week){
			if (tryParse(input) == null)
				input = JOptionPane.showInputDialog("Not a valid number!\nPlease select week again: ");
			
			else {
				int number = Integer.parseInt(input);
				if (number < 1 || number > 53){
					input = JOptionPane.showInputDialog("Weeknumber out of range!\nPlease select week again: ");
					if (tryParse(input) == null)
						input = JOptionPane.showInputDialog("Not a valid number! \nPlease select week again:  ");
					else{
					Integer.parseInt(input);
					}
				}
				
				else
					week = number;
			}
		}
		
		// Changes the week on the existing draw rather than creating a new one, unlike
		// startNewGame.
		lottoDraw.setWeek(week);
		
		JOptionPane.showMessageDialog(null, "Week has been changed to: " + week, "change successful!", JOptionPane.INFORMATION_MESSAGE); 
				
	}
	
	private void changeWinningPrices(){
		int priceCount = 0;		
		
		String input = JOptionPane.showInputDialog("Enter number of prices in total: ");
		
		// priceCount uses 0 as the not-yet-valid marker. Only values of 1 or more end the loop,
		// because the test below rejects zero and negatives.
		while (0 == priceCount){
			if (tryParse(input) == null)
				input = JOptionPane.showInputDialog("Not a valid number!\nPlease set number of prices in total again: ");
			
			else {
				int number = Integer.parseInt(input);
				if (number < 0 || 0 == number){
					input = JOptionPane.showInputDialog("Please choose a positive number: ");
					if (tryParse(input) == null)
						input = JOptionPane.showInputDialog("Not a valid number! \nPlease set number of prices in total again:  ");
					else{
					Integer.parseInt(input);
					}
				}
				
				else
					priceCount = number;
			}
		}
		// Hands over to the overload, which asks for each prize in turn.
		changeWinningPrices(priceCount);
	}
	
	/**
	 * Asks for priceCount prizes numbered from 1 and passes each accepted positive value to
	 * lottoDraw.setPrices together with its index; e.g. priceCount 3 gives prompts for price1,
	 * price2 and price3.
	 */
	private void changeWinningPrices(int priceCount){
		int price = 0;		
		
		for (int priceIndex = 1; priceIndex < priceCount + 1; ++priceIndex){
			String input = JOptionPane.showInputDialog("Set price" + priceIndex + ": ");
		
			// price is the per-prize loop marker and stays 0 until a positive value is accepted
			// and stored.
			while (0 == price){
				if (tryParse(input) == null)
					input = JOptionPane.showInputDialog("Not a valid number!\nPlease set price" + priceIndex + " again: ");
			
				else {
					int number = Integer.parseInt(input);
					if (number < 0 || 0 == number){
						input = JOptionPane.showInputDialog("Please choose a positive number: ");
						if (tryParse(input) == null)
							input = JOptionPane.showInputDialog("Not a valid number! \nPlease set price" + priceIndex + " again:  ");
						else{
						Integer.parseInt(input);
						}
					}
				
					else{
						price = number;
						lottoDraw.setPrices(priceIndex, price);
					}
				}
			}
			// The reset is required: without it the while loop for the next index would be
			// skipped, and that prize would never be checked or stored.
			price = 0;
		}
		
		JOptionPane.showMessageDialog(null, "winning prices successfully changed", "Success!", JOptionPane.INFORMATION_MESSAGE); 
				
	}
	
		
	/**
	 * The week must be from 1 to 53, as for a new game. Invalid input goes back to the game menu
	 * as a nested call, not by returning.
	 */
	private void buyCouponWithRandomRows(){
		
		String weekText = JOptionPane.showInputDialog("Which week do you want the coupon to be valid for?");
		// The three tryParse calls rely on short-circuit evaluation. Once the first call gives
		// null, the comparisons are never reached; they would unbox null and throw.
		if(tryParse(weekText) == null || tryParse(weekText) < 1 || tryParse(weekText) > 53){
			JOptionPane.showMessageDialog(null, "not a valid number, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			showGameMenu();
		}
		else{
		int week = Integer.parseInt(weekText);
		
		// The coupon is built before the row count is asked because the prompt shows its
		// per-coupon maximum. If the count is rejected, the coupon is dropped and never
		// registered.
		Coupon coupon = new Coupon(player, week);
		
		String rowsText = JOptionPane.showInputDialog("How many rows do you want?" + "\n max " + coupon.getMaxRowsAllowedPerCoupon() + " rows per coupon ");
		
		if ((tryParse(rowsText) == null)){
			JOptionPane.showMessageDialog(null, "not a valid number, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			showGameMenu();
			}
		
		else{
			
		int rows = Integer.parseInt(rowsText);
		// Zero passes this check and is handed to fillCouponRandomly.
		if(rows < 0 || rows > coupon.getMaxRowsAllowedPerCoupon()){
			JOptionPane.showMessageDialog(null, "not a valid number, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			showGameMenu();	
		}
		else{
				
			coupon.fillCouponRandomly(rows);
			couponRegistry.addCoupon(coupon);
			JOptionPane.showMessageDialog(null, "Coupon successfully created", "Success!", JOptionPane.INFORMATION_MESSAGE);
			// After a purchase the game menu is reopened by a nested call rather than by returning
			// to the buy-coupon loop.
			showGameMenu();
			}
		}
		}
	}
	
	private void buyManualCoupon(){
		
		// number1 to number7 hold the row being entered. 0 means not yet entered, and that drives
		// the while loops below.
		int number1 = 0;		
		int number2 = 0;		
		int number3 = 0;		
		int number4 = 0;		
		int number5 = 0;		
		int number6 = 0;		
		int number7 = 0;		
		
		
		String weekText = JOptionPane.showInputDialog("Select the week do you want the coupon to be valid for?");
		// Unlike the random purchase, the week is asked again until it is a number from 1 to 53,
		// instead of leaving the method.
		while(tryParse(weekText) == null || tryParse(weekText) < 1 || tryParse(weekText) > 53){
			JOptionPane.showMessageDialog(null, "not a valid number, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			weekText = JOptionPane.showInputDialog("Select the week do you want the coupon to be valid for?");
		}
		int week = Integer.parseInt(weekText);	
			
		
		Coupon coupon = new Coupon(player, week);
		
		String rowsText = JOptionPane.showInputDialog("How many rows do you want?" + "\n max " + coupon.getMaxRowsAllowedPerCoupon() + " rows per coupon ");
		
		while (tryParse(rowsText) == null){
			JOptionPane.showMessageDialog(null, "not a valid number, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			rowsText = JOptionPane.showInputDialog("How many rows do you want?" + "\n max " + coupon.getMaxRowsAllowedPerCoupon() + " rows per coupon ");
		}
			
		int rows = Integer.parseInt(rowsText);
		// The row count is checked only once. An out-of-range value leaves through a nested game
		// menu, and the coupon built above is never registered.
		if(rows < 0 || rows > coupon.getMaxRowsAllowedPerCoupon()){
			JOptionPane.showMessageDialog(null, "not a valid number, please try again", "warning", JOptionPane.WARNING_MESSAGE);
			showGameMenu();	
		}
		
		else{
			// Each pass collects one row of seven distinct numbers and adds it to the coupon. A
			// row count of 0 skips the loop, so a coupon without rows is registered.
			for(int index = 0; index < rows; ++index){
			
				// The range test lets 0 through as well as 1 to 34. Entering 0 leaves number1 at
				// 0, so this outer loop asks again, and the values actually kept are 1 to 34.
				while (0 == number1){
					String firstNumCheck = JOptionPane.showInputDialog("Please enter your first lottonumber");
					
						
					while (tryParse(firstNumCheck) == null){
						firstNumCheck = JOptionPane.showInputDialog("not a valid number \n" + "you must choose a number between 1 and 34" + "\n Please enter your first lottonumber again");
					}
					int firstNumber = Integer.parseInt(firstNumCheck);
							
						
					while (firstNumber < 0 || firstNumber > 34){
						firstNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34" + "\n Please enter your first lottonumber again");
						while (tryParse(firstNumCheck) == null){
							firstNumCheck = JOptionPane.showInputDialog("not a valid number \n" + "you must choose a number between 1 and 34" + "\n Please enter your first lottonumber again");
						}
							firstNumber = Integer.parseInt(firstNumCheck);
								
					}
						
					number1 = firstNumber;
					
				}
	
				
				
				while (0 == number2){
					String secondNumCheck = JOptionPane.showInputDialog(" Lottonumbers: " + number1 + "\n\nPlease enter a second lottonumber");
					while (tryParse(secondNumCheck) == null){
						secondNumCheck = JOptionPane.showInputDialog("not a valid number" + "\n" + "you must choose a number between 1 and 34 \n" + " Please enter your second lottonumber again");
					}
					int secondNumber = Integer.parseInt(secondNumCheck);
					// Each later number is also compared with those already entered, so a row
					// holds no duplicates. For example, with 5 and 12 taken, entering 12 for the
					// third number is refused and asked again.
					while (secondNumber < 0 || secondNumber > 34 || secondNumber == number1){
						secondNumCheck = JOptionPane.showInputDialog("Lottonumbers: " + number1 + "\n\n" + "Not a valid number" + "\n" + "please enter a number between 1 and 34 that you have not entered before");
						while (tryParse(secondNumCheck) == null){
							secondNumCheck = JOptionPane.showInputDialog("not a valid number" + "\n" + "you must choose a number between 1 and 34 \n" + " Please enter your second lottonumber again");
						}
						secondNumber = Integer.parseInt(secondNumCheck);
					}
					number2 = secondNumber;
				}
				
	
				
			while (0 == number3){
					String thirdNumCheck = JOptionPane.showInputDialog(" Lottonumbers: " + number1 + ", " + number2 + "\n\nPlease enter a third lottonumber");
					while (tryParse(thirdNumCheck) == null){
						thirdNumCheck = JOptionPane.showInputDialog("not a valid number" + "\n" + " you must choose a number between 1 and 34 \n" + " Please enter your third lottonumber again");
					}
							
					int thirdNumber = Integer.parseInt(thirdNumCheck);	
							
					while (thirdNumber < 0 || thirdNumber > 34 || thirdNumber == number1 || thirdNumber == number2){
						thirdNumCheck = JOptionPane.showInputDialog("Lottonumbers: " + number1 + ", " + number2 + "\n\n" + "Not a valid number,"+ " please enter a number between 1 and 34 that you have not entered before");
						while (tryParse(thirdNumCheck) == null){
							thirdNumCheck = JOptionPane.showInputDialog("not a valid number" + "\n" + " you must choose a number between 1 and 34 \n" + " Please enter your third lottonumber again");
						}
						
						thirdNumber = Integer.parseInt(thirdNumCheck);
					}
					number3 = thirdNumber;
				}
				
				
				
				
				
				while (0 == number4){
					String fourthNumCheck = JOptionPane.showInputDialog(" Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + "\n\nPlease enter a fourth lottonumber");
					while (tryParse(fourthNumCheck) == null){
						fourthNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your fourth lottonumber again");
						}
						
					int fourthNumber = Integer.parseInt(fourthNumCheck);	
						
					while (fourthNumber < 0 || fourthNumber > 34 || fourthNumber == number1 || fourthNumber == number2 || fourthNumber == number3){
						fourthNumCheck = JOptionPane.showInputDialog("Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + "\n\n" + "Not a valid number," + " please enter a number between 1 and 34 that you have not entered before");
						while (tryParse(fourthNumCheck) == null){
							fourthNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your fourth lottonumber again");
						}
						fourthNumber = Integer.parseInt(fourthNumCheck);
					}
					number4 = fourthNumber;		
				}
				
				
				while (0 == number5){
					String fifthNumCheck = JOptionPane.showInputDialog(" Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + ", " + number4 + "\n\nPlease enter a fifth lottonumber");
					while (tryParse(fifthNumCheck) == null){
						fifthNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your fifth lottonumber again");
					}
				int fifthNumber = Integer.parseInt(fifthNumCheck);
					
					while (fifthNumber < 0 || fifthNumber > 34 || fifthNumber == number1 || fifthNumber == number2 || fifthNumber == number3|| fifthNumber == number4){
						fifthNumCheck = JOptionPane.showInputDialog("Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + ", " + number4 + "\n\n" + "Not a valid number," + " please enter a number between 1 and 34 that you have not entered before");
						while (tryParse(fifthNumCheck) == null){
							fifthNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your fifth lottonumber again");
						}
						fifthNumber = Integer.parseInt(fifthNumCheck);
					}
						
					
					number5 = fifthNumber;			
				}
				
				
				while (0 == number6){
					String sixthNumCheck = JOptionPane.showInputDialog(" Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + ", " + number4 + ", " + number5 + "\n\nPlease enter a sixth lottonumber"); 
					while (tryParse(sixthNumCheck) == null){
						sixthNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your sixth lottonumber again");
						}
						
					int sixthNumber = Integer.parseInt(sixthNumCheck);		
						
					while (sixthNumber < 0 || sixthNumber > 34 || sixthNumber == number1 || sixthNumber == number2 || sixthNumber == number3 || sixthNumber == number4 || sixthNumber == number5){
						sixthNumCheck = JOptionPane.showInputDialog("Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + ", " + number4 + ", " + number5 + "\n\n" +  "Not a valid number," + " please enter a number between 1 and 34 that you have not entered before");
						while (tryParse(sixthNumCheck) == null){
							sixthNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your sixth lottonumber again");
						}
							sixthNumber = Integer.parseInt(sixthNumCheck);
					}
						
					number6 = sixthNumber;			
				}
				
	
				
				while (0 == number7){
					String finalNumCheck = JOptionPane.showInputDialog(" Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + ", " + number4 + ", " + number5 + ", " + number6 + "\n\nPlease enter a final lottonumber"); 
					while (tryParse(finalNumCheck) == null){
						finalNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your final lottonumber again");
						}
						
					int finalNumber = Integer.parseInt(finalNumCheck);		
						
					while (finalNumber < 0 || finalNumber > 34 || finalNumber == number1 || finalNumber == number2 || finalNumber == number3 || finalNumber == number4 || finalNumber == number5 || finalNumber == number6){
						finalNumCheck = JOptionPane.showInputDialog("Lottonumbers: " + number1 + ", " + number2 + ", " + number3 + ", " + number4 + ", " + number5 +", " + number6 + "\n\n" +  "Not a valid number," + " please enter a number between 1 and 34 that you have not entered before");
						while (tryParse(finalNumCheck) == null){
								finalNumCheck = JOptionPane.showInputDialog("not a valid number, please enter a number between 1 and 34 " + "\n Please enter your final lottonumber again");
						}
						finalNumber = Integer.parseInt(finalNumCheck);
					}
						
					number7 = finalNumber;
					
					
									
				}
				// The row is added only after all seven numbers have been accepted.
				coupon.AddLottoNumberManually(number1, number2, number3, number4, number5, number6, number7);
				JOptionPane.showMessageDialog(null, " Your lottoNumbers are: " + number1 + ", " + number2 + ", " + number3 + ", " + number4 + ", " + number5 + ", " + number6 + ", " + number7, "Lottonumber successfully added to coupon!", JOptionPane.INFORMATION_MESSAGE);
				// Resetting the seven markers to 0 makes the while loops run again for the next
				// row. Without it, every later row would be added with these same numbers without
				// asking.
				number1 = 0;		
				number2 = 0;		
				number3 = 0;		
				number4 = 0;		
				number5 = 0;		
				number6 = 0;		
				number7 = 0;		
			}
			
			
			// The coupon is registered once, after all of its rows have been added.
			couponRegistry.addCoupon(coupon);
			JOptionPane.showMessageDialog(null, "Coupon successfully created", "Success!", JOptionPane.INFORMATION_MESSAGE);
			showGameMenu();
			
		}
		
		
	}
	private void printMyCoupons(){
		int phone = player.getPhone();
		// The registry is queried by the player's phone number, which is the key each per-player
		// view here uses.
		ArrayList<Coupon> coupons = couponRegistry.getPlayerCoupons(phone);
		if(coupons.size() != 0){
			for (Coupon coupon : coupons)
				displayCouponDetails(coupon);
		}
		else
			JOptionPane.showMessageDialog(null, "no coupons registered", "Error", JOptionPane.INFORMATION_MESSAGE);
	}
	
	private void printThisWeeksCoupons(){
		int week = lottoDraw.getWeek();
		int phone = player.getPhone();
		ArrayList<Coupon> coupons = couponRegistry.getPlayerCoupons(phone);
		// The empty message appears only when the player has no coupons at all. If they own
		// coupons but none match the draw's week, nothing is displayed.
		if(coupons.size() != 0){
			for(Coupon coupon : coupons){
				if(coupon.getWeek() == week)
					displayCouponDetails(coupon);
			}
		}
		else
			JOptionPane.showMessageDialog(null, "no coupons registered", "Error", JOptionPane.INFORMATION_MESSAGE);
	}
	
	private void couponsNotChecked(){
		int phone = player.getPhone();
		// Only the size of the returned list is shown.
		int size = couponRegistry.getPlayerCouponsNotChecked(phone).size();
		
		JOptionPane.showMessageDialog(null, "Number of coupons not checked yet: " + size, "Information", JOptionPane.INFORMATION_MESSAGE);
	}
	
	private void myBalance(){
		int phone = player.getPhone();
		int balance = couponRegistry.getPlayersBalance(phone);
		
		JOptionPane.showMessageDialog(null, "your balance is: " + balance, "Players balance", JOptionPane.INFORMATION_MESSAGE);
	}
	//Using (try,catch) to see if the string is a valid integer
	private static Integer tryParse(String text) {
		  // new Integer(text) throws NumberFormatException for null, empty, non-numeric and
		  // out-of-int-range text, and for text with surrounding spaces, so a cancelled dialog,
		  // "abc", " 5" and "3000000000" all come back as null.
		  try {
		    return new Integer(text);
		  } catch (NumberFormatException e) {
		    return null;
		  }
		}
	
	private void displayCouponDetails(Coupon coupon) {
		String text;
		// A null coupon gets a fixed message instead of the details, so callers may pass null.
		if (null == coupon)
			text = "No coupon has been registered.";
		else
			text = "COUPON DETAILS \n" +
					" --------------------" + "\n" +
				    "Player name     : " + coupon.getPlayer().getName() + "\n" +
				    "Week            : " + coupon.getWeek() + "\n" +
				    "Lottonumbers    : \n" + coupon.getLottoNumbers() + "\n" +
				"\n" +
					"Money won       : " + coupon.getMoneyWon() + " \n\n" ;
		JOptionPane.showMessageDialog(null, text);
		}
		
	

	/**
	 * The constructor runs the main menu loop, so the program ends when that loop does.
	 */
	public static void main(String[] args) {
		// The created object is not kept, because all of its work happens before the constructor
		// returns.
		new Application();
		}
}

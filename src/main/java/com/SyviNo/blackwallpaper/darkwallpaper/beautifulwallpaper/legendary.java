/*
 * Turns a comma-separated ad setting string into limits and timings. The eight fields, in order,
 * are show cap, delay, click cap, calls before, call interval, draw cap, network and ad unit, with
 * every space removed. With fewer than eight fields, or a non-numeric value in any of the first
 * six, all numbers become zero and both strings empty. Fields after the eighth are ignored.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

public class legendary {
    	 String adUnit;
    	 String    network;
    	 long showCap;
    	 long clickCap;
    	 long    delay;
    	 long    callsBefore;
	     long callInterval;	     
	     long drawCap;	     
		
    	public legendary(String param) {

    		// String.split drops trailing empty fields. So "1,2,3,4,5,6,a," gives seven parts and
    		// falls through to the all-zero defaults.
    		String params[]= param.split(",");
    		if(params.length>7) {
    			// Fields 0–5 are checked as numbers.
    			if((isNumeric(params[0].replace(" ", ""))) &&
    			(isNumeric(params[1].replace(" ", ""))) &&
    			(isNumeric(params[2].replace(" ", ""))) &&
    			(isNumeric(params[3].replace(" ", ""))) &&
    			(isNumeric(params[4].replace(" ", ""))) &&
    			(isNumeric(params[5].replace(" ", ""))))
    			{
    		    	// Only spaces are stripped, so a tab or other whitespace makes isNumeric fail,
    		    	// and the defaults are used.
    		    	showCap    	=Long.parseLong(params[0].replace(" ", ""));
    		    	delay    =Long.parseLong(params[1].replace(" ", ""));
    		    	clickCap    		=Long.parseLong(params[2].replace(" ", ""));
    		    	callsBefore       =Long.parseLong(params[3].replace(" ", ""));
    		    	callInterval        =Long.parseLong(params[4].replace(" ", ""));
    		    	// callInterval is at least 1. Example: "10,2,3,4,0,6,Ab,x" gives showCap 10,
    		    	// delay 2, clickCap 3, callsBefore 4, callInterval 1, drawCap 6, network "ab", adUnit
    		    	// "x".
    		    	if(callInterval<1) callInterval=1;
    		    	drawCap        =Long.parseLong(params[5].replace(" ", ""));
    		        network        = params[6].replace(" ", "").toLowerCase();
    		        adUnit        = params[7].replace(" ", "");        		    	
    			}
    			else  {
        	    	// Same all-zero defaults as the short-input branch below.
        	    	showCap    	=0;
        	    	delay    =0;
        	    	clickCap    		=0;
        	    	callsBefore       =0;
        	    	callInterval        =0;
        	    	drawCap        =0;
        	        network        = "";
        	        adUnit        = "";        		    	    			
    			}
    		}
	    	else {
    	    	showCap    	=0;
    	    	delay    =0;
    	    	clickCap    		=0;
    	    	callsBefore       =0;
    	    	callInterval        =0;
    	    	drawCap        =0;
    	        network        = "";
    	        adUnit        = "";
	    	}

    	}

    	 /**
    	  * Accepts anything Long.parseLong parses, including a leading sign such as "-5". An empty
    	  * string, or a value outside the long range, throws NumberFormatException and so gives
    	  * false.
    	  */
    	 public boolean isNumeric(String str)  
    	 {  
    	   try  
    	   {  
    	     Long.parseLong(str);  
    	   }  
    	   catch(NumberFormatException nfe)  
    	   {  
    	     return false;  
    	   }  
    	   return true;  
    	 }    	
}

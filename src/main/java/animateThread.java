import javax.swing.JTextField;

class animateThread extends Thread {
	int n;
	int NT;
	JTextField TimeStep;
	ConcentrationMapOptionsFrame frame;
	public volatile boolean stopRequested;
	
	public animateThread(int n,int NT,JTextField TimeStep,ConcentrationMapOptionsFrame frame){
		this.NT=NT;
		this.n=n;
		this.TimeStep=TimeStep;
		this.frame=frame;
		stopRequested = false;
	}
	
	public void run()  {
		try {

			
			// Steps run from n to NT inclusive; no steps run when n exceeds NT.
			for(int i=n;i<=NT;++i){
				// The field is set first, as plotgraph draws the step the field holds.
				TimeStep.setText(i+"");

				frame.plotgraph();
				
				// wait until the frame has finished drawing this step
				while (!ConcentrationMapOptionsFrame.isFinished){
					Thread.sleep(10);
				}
				
				// A stop request is honoured only after the current step has finished drawing.
				if (stopRequested)
					break;
			
			
			}
		}
		
		catch (InterruptedException e) {}
	}
}
